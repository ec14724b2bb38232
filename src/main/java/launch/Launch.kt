package launch

/** The photo picker's launcher; its input is the MIME type. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<String>
