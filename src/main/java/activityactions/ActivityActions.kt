package activityactions

/** The settings list's notification settings row: ToastAction, whose other kinds open the notification settings. */
typealias ActivityAction = app.nav.ToastAction
