package callbacks

import launch.ResultLauncher

/** Opens the picker of [launcher] for an image. */
class LaunchCallback(private val launcher: ResultLauncher, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}
