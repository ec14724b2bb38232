package app.util

import androidx.compose.ui.graphics.Color
import com.google.firebase.Timestamp
import java.text.DateFormat
import java.util.Calendar

/** Texts and colours made from stored values. */
object StringResources {
    /** The text to show for a value that may be missing. */
    fun format(value: String?): String = value.orEmpty()

    /** The time of day for a moment of today, else its short date. */
    fun date(timestamp: Timestamp): String {
        val date = timestamp.toDate()
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val sameDay = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        return (if (sameDay) DateFormat.getTimeInstance(DateFormat.SHORT) else DateFormat.getDateInstance(DateFormat.SHORT))
            .format(date)
    }

    /** Green for a user seen in the last five minutes, else gray. */
    fun statusColor(timestamp: Timestamp): Color =
        if (System.currentTimeMillis() - timestamp.toDate().time < 5 * 60_000) Color.Green else Color.Gray
}

/** The text to show for a value that may be missing. */
fun displayText(value: String?): String = StringResources.format(value)

/** The time of day for a moment of today, else its short date. */
fun formatTimestamp(timestamp: Timestamp): String = StringResources.date(timestamp)
