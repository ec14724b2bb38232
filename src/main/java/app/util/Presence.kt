package app.util

import androidx.compose.ui.graphics.Color
import com.google.firebase.Timestamp

/** Green for a user seen in the last five minutes; null (no colour) otherwise. */
fun presenceColor(seen: Timestamp): Color? =
    if (System.currentTimeMillis() - seen.toDate().time < 5 * 60 * 1000L) Color.Green else null
