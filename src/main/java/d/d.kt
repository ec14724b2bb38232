package d

/** ActivityResultLauncher taking a content type. */
typealias g_2 = androidx.activity.result.ActivityResultLauncher<String>
