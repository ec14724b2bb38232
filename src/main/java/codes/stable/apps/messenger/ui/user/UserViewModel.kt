package codes.stable.apps.messenger.ui.user

import androidx.lifecycle.ViewModel
import cc.n_2
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.j_2
import e0.h_2
import gk.g_2
import gk.l0_2
import la.b_2
import lb.m1_2
import m9.f_2
import p3.u_2
import codes.stable.apps.messenger.ui.user.UserRepository

class UserViewModel(val repository: UserRepository) : ViewModel() {

  fun observeUsersByIds(ids: ArrayList<String>): l0_2 {
    val flow: g_2 =
      if (!ids.isEmpty()) {
        val query = f_2.k().a("users").g(com.google.firebase.firestore.o_2(j_2.c, n_2.IN, ids))
        u_2(f_2.s(query, MetadataChanges.EXCLUDE), 8)
      } else {
        gk.f_2.c
      }
    return mh.j_2.L0(flow, m1_2.q0(this), d2.o_2.p(5000L, 2))
  }

  fun start(
    value: String? = null,
    otherValue: String? = null,
    thirdValue: String? = null,
    callback: h_2
  ) {
    // The update runs inside b_2.l0 for this view model, and the callback is handed to the
    // repository.
    b_2.l0(this) { repository.updateUser(value, otherValue, thirdValue, callback) }
  }
}
