/*
 * Runs a flow built from ProfileUpdateBlock with the model's repository, name and country, with
 * upstream work on Dispatchers.IO. The flow is wrapped in FlowWrapper with a FlowCallback and
 * collected, so run returns when it completes.
 */
package app.countrypicker

import app.callbacks.FlowCallback
import app.flows.FlowWrapper
import app.user.ProfileUpdateBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountrySubmitCoroutine(private val state: ProfileSetupModel) {
    public suspend fun run() {
        val repository = state.repository
        // name and country are read once here, so later edits to the model do not reach this
        // update.
        val name = state.name
        val country = state.country
        val updates = flow(ProfileUpdateBlock(repository, name, country, null))
        val guarded = FlowWrapper(updates.flowOn(Dispatchers.IO), FlowCallback(3, null, 15))
        guarded.collect()
    }
}
