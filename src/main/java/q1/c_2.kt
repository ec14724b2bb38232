package q1

import android.app.Activity

/** The splash screen from API 31 on; installSplashScreen picks the platform's own one there. */
class c_2(activity: Activity) : K.t_2(activity)
