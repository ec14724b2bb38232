/*
 * ViewModel for the users data: construction starts UserDataLoader, searchUsers$default launches a
 * SearchUsersTask, and queryUsersByIds turns a Firestore query on the users collection into a
 * shared flow. The query flow runs snapshots through IndexedFlowMapper on the IO dispatcher, then
 * through OffsetFlowMapper and ErrorHandlingFlow with a SessionErrorLambda fallback, and shares
 * the result in viewModelScope.
 */
package app.userflow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.messages.ErrorHandlingFlow;
import app.messages.IndexedFlowMapper;
import app.messages.OffsetFlowMapper;
import app.session.SessionErrorLambda;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreKt;
import com.google.firebase.firestore.MetadataChanges;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

import codes.stable.apps.messenger.ui.user.UserRepository;

import java.util.ArrayList;

public final class UsersViewModel extends ViewModel {

   public final UserRepository repository;

   public UsersViewModel(UserRepository repository) {
      // repository is assigned before the launch, so it is already set when the launched work
      // starts.
      this.repository = repository;
      app.common.ViewModelTasks.launch(this, (scope, continuation) -> UserDataLoaderKt.UserDataLoader(this, (kotlin.coroutines.Continuation) continuation));
   }

   // Each set bit in defaults replaces the matching string argument with null.
   public static void searchUsers$default(UsersViewModel viewModel, String first, String second, String third, String fourth, kotlin.jvm.functions.Function0 onComplete, int defaults) {
      // Example: defaults 5 has bits 1 and 4 set, so first and third become null while second and
      // fourth pass through; onComplete is never replaced.
      String firstArg = (defaults & 1) != 0 ? null : first;
      String secondArg = (defaults & 2) != 0 ? null : second;
      String thirdArg = (defaults & 4) != 0 ? null : third;
      String fourthArg = (defaults & 8) != 0 ? null : fourth;
      app.common.ViewModelTasks.launch(viewModel, new SearchUsersTask(viewModel, firstArg, secondArg, thirdArg, fourthArg, onComplete, null));
   }

   public final SharedFlow queryUsersByIds(ArrayList ids) {
      CollectionReference users = FirebaseFirestore.getInstance().collection("users");
      FieldPath idPath = FieldPath.documentId();
      // Matches documents whose ID is in ids. Each call builds a separate flow, and Firestore
      // rejects an empty list for this filter.
      Flow snapshots = FirestoreKt.snapshots(users.where(Filter.inArray(idPath, ids)),
            MetadataChanges.EXCLUDE);
      IndexedFlowMapper mapped = new IndexedFlowMapper(snapshots, 7);
      // flowOn moves the snapshot listener and IndexedFlowMapper onto the IO dispatcher;
      // OffsetFlowMapper and the later steps run in the context of the sharing coroutine.
      Flow flowOnIo = FlowKt.flowOn(mapped, Dispatchers.getIO());
      OffsetFlowMapper transformed = new OffsetFlowMapper(flowOnIo, 7);
      SessionErrorLambda fallback = new SessionErrorLambda(3, null, 5);
      ErrorHandlingFlow guarded = new ErrorHandlingFlow(transformed, fallback);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
      // Sharing starts with the first subscriber and stops 5 s after the last one leaves.
      return FlowKt.shareIn(guarded, scope, started, 0);
   }
}
