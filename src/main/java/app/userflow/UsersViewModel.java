package app.userflow;

import T8.Q;

import W8.T_2;
import W8.Z_2;
import W8.a0_2;
import W8.e0_2;
import W8.l0_2;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.d0_2;

import codes.stable.apps.messenger.ui.user.UserRepository;

import java.util.ArrayList;

public final class UsersViewModel extends d0_2 {

   public final UserRepository repository;

   public UsersViewModel(UserRepository repository) {
      this.repository = repository;
   }

   // Each set bit in defaults replaces the matching string argument with null.
   public static void searchUsers$default(UsersViewModel viewModel, String first, String second, String third, String fourth, H8.a_2 onComplete, int defaults) {
      // Example: defaults 5 (bits 1 and 4) passes null for first and third. onComplete is never
      // replaced.
      String firstArg = (defaults & 1) != 0 ? null : first;
      String secondArg = (defaults & 2) != 0 ? null : second;
      String thirdArg = (defaults & 4) != 0 ? null : third;
      String fourthArg = (defaults & 8) != 0 ? null : fourth;
      H2.f_2.D(viewModel, new SearchUsersTask(viewModel, firstArg, secondArg, thirdArg, fourthArg, onComplete, null));
   }

   public final T_2 queryUsersByIds(ArrayList ids) {
      // Every call builds a new query and a new sharing coroutine; nothing is cached between
      // calls.
      com.google.firebase.firestore.E_2 users = t8.e_2.e().a("users");
      com.google.firebase.firestore.k_2 idPath = com.google.firebase.firestore.k_2.c;
      // ids becomes the value list of an IN filter on the users collection.
      W8.c_2 snapshots = t9.a_2.M(users.g(new com.google.firebase.firestore.p_2(idPath, w5.o_2.IN, ids)),
            com.google.firebase.firestore.A_2.EXCLUDE);
      R2.e_2 mapped = new R2.e_2(snapshots, 7);
      a9.f_2 dispatcher = Q.a;
      W8.h_2 flowOnDefault = a0_2.q(mapped, a9.e_2.c);
      R2.g_2 transformed = new R2.g_2(flowOnDefault, 7);
      U2.k_2 fallback = new U2.k_2(3, null, 5);
      R2.D_2 guarded = new R2.D_2(transformed, fallback);
      W1.a_2 scope = Y_2.j(this);
      l0_2 started = e0_2.a(2, 5000L);
      W8.d0_2 sharingConfig = a0_2.k(guarded, 0);
      // The same state object is filled by the sharing coroutine and wrapped in the return value,
      // so readers see every emission.
      Z_2 state = a0_2.a(0, sharingConfig.a, (V8.c_2) sharingConfig.c);
      H6.a_2 a_5 = a0_2.a_5;
      W8.h_2 upstream = (W8.h_2) sharingConfig.b;
      // DEFAULT is used only when started equals e0_2.a; any other start policy launches
      // UNDISPATCHED.
      T8.G_2 start = started.equals(e0_2.a) ? T8.G_2.DEFAULT : T8.G_2.UNDISPATCHED;
      W8.M_2 sharing = new W8.M_2(started, upstream, state, a_5, null);
      T8.H_2.D(scope, (x8.h_2) sharingConfig.d, start, sharing);
      return new T_2(state);
   }
}
