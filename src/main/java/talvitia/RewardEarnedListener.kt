/*
 * Records a reward from a Google rewarded ad through StringResources.addReward, using the reward
 * item's own type and amount, then runs onReward. Kind 0 comes from RewardedLoadCallback and 1
 * from RewardedInterstitialLoadCallback, and both branches take the same steps.
 */
package talvitia

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    private val activity: Activity,
    private val onReward: () -> Unit,
    private val kind: Int
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            0 -> {
                StringResources.addReward(activity, item.type, item.amount)
                onReward.invoke()
            }
            else -> {
                StringResources.addReward(activity, item.type, item.amount)
                onReward.invoke()
            }
        }
    }
}
