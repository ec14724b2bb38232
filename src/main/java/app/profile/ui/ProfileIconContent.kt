package app.profile.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The top bar's profile icon. */
val ProfileIconContent: @Composable () -> Unit = { Icon(Icons.Filled.AccountCircle, null) }
