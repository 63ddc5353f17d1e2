// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore SDK not served).
package com.google.firebase.firestore

class DocumentReference internal constructor(internal val collection: String, internal val id: String) {
    /** Delivers the document (existing or not) on the main thread when attached and after each write to it. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val watcher = object : FirestoreStore.Watcher, ListenerRegistration {
            @Volatile
            var active = true

            override fun changed(collection: String, id: String) {
                if (collection == this@DocumentReference.collection && id == this@DocumentReference.id) deliver()
            }

            fun deliver() {
                val snapshot = DocumentSnapshot(id, FirestoreStore.get(collection, id))
                // The error is always null here; Firestore passes one when a listen fails, such as
                // on denied permission.
                FirestoreStore.post { if (active) listener.onEvent(snapshot, null) }
            }

            override fun remove() {
                active = false
                FirestoreStore.unwatch(this)
            }
        }
        synchronized(FirestoreStore) {
            FirestoreStore.watch(watcher)
            watcher.deliver()
        }
        return watcher
    }
}
