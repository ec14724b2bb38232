package app.actions

import app.userflow.UsersViewModel

/** A button's action on the users view model; the kinds have no callers in the build yet. */
class ViewModelAction(private val viewModel: UsersViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
