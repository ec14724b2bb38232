package app.effects

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** A resume effect's result that does nothing on pause. */
class NoOpPauseResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
