// Stand-in for Firestore's listener types, snapshots of queries and document changes (Firestore SDK
// not served).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

/**
 * Holds only the document changes, with no getDocuments() or iteration as in Firestore.
 */
class QuerySnapshot internal constructor(val documentChanges: List<DocumentChange>)

class DocumentChange internal constructor(
    val type: Type,
    val document: QueryDocumentSnapshot,
    val oldIndex: Int,
    val newIndex: Int
) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)
