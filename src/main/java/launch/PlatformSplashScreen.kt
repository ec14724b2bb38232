package launch

import android.app.Activity

/** The splash screen from API 31 on; installSplashScreen picks the platform's own one there. */
class PlatformSplashScreen(activity: Activity) : SplashScreenCompat(activity)
