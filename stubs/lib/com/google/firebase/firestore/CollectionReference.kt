// Stand-in for com.google.firebase.firestore.CollectionReference (Firestore SDK not served).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.random.Random

class CollectionReference internal constructor(path: String) : Query(path, emptyList(), null, null) {
    fun document(documentPath: String): DocumentReference = DocumentReference(collection, documentPath)

    /** Stores the object's fields under a new 20-character id. */
    fun add(data: Any): Task<DocumentReference> {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val id = (1..20).map { chars[Random.nextInt(chars.length)] }.joinToString("")
        // Gson maps the fields here, so Firestore's @PropertyName and @Exclude annotations have no
        // effect.
        val fields = FirestoreStore.fields(data)
        synchronized(FirestoreStore) { FirestoreStore.write(collection, id, fields) }
        return Tasks.forResult(DocumentReference(collection, id))
    }
}
