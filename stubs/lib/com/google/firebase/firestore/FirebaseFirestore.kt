// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore is a service; the SDK is not
// served): collections and transactions over the in-process FirestoreStore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    /** Runs the function on this thread under the store's lock, then applies its writes. */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> {
        val source = TaskCompletionSource<T>()
        try {
            synchronized(FirestoreStore) {
                val transaction = Transaction()
                // Runs once with no retry; Firestore calls the function on a background thread and
                // retries it when documents it read change.
                val result = function.apply(transaction)
                transaction.commit()
                source.setResult(result)
            }
        } catch (e: Exception) {
            source.setException(e)
        }
        return source.task
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
