package y2

typealias w_2 = androidx.work.ListenableWorker.Result.Success
