/*
 * Every property is nullable and starts null, so the class can be built with no arguments and
 * filled field by field.
 */
package com.telvatro.app.models

import com.google.firebase.firestore.DocumentSnapshot

/**
 * A chat message as stored in the 'Chat' collection. doc is the snapshot it came from, kept for
 * paging and left out of what is stored.
 */
class Chat {
    var foto: String? = null
    var nombre: String? = null
    var mensaje: String? = null
    var timestamp: Long? = null
    @Transient
    var doc: DocumentSnapshot? = null
}
