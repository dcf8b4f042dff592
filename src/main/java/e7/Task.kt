package e7

/** Play services' task under the first commit's package name (the wallet's isReadyToPay answer is one). */
typealias Task<T> = com.google.android.gms.tasks.Task<T>
