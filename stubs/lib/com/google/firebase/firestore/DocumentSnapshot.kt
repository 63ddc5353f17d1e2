// Stand-in for com.google.firebase.firestore.DocumentSnapshot and QueryDocumentSnapshot (Firestore SDK
// not served): a document's id and fields as read from the in-process store.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {
    /** Null when the document or the field is missing. */
    fun getLong(field: String): Long? = (data?.get(field) as? Number)?.toLong()

    /** The fields read back into the class through Gson; null when the document does not exist. */
    open fun <T> toObject(valueType: Class<T>): T? =
        data?.let { FirestoreStore.gson.fromJson(FirestoreStore.gson.toJsonTree(it), valueType) }
}

/** A document of a query result, which always exists. */
class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}
