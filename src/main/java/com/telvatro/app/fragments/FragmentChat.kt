/*
 * Shows a live chat kept in the Firestore "Chat" collection, lets a signed-in user post to it, and
 * displays how many viewers are present using a shared counter document. Each resume raises the
 * counter, listens to it and attaches a snapshot listener for the 20 newest messages. Each pause
 * lowers the counter, empties the adapter and detaches every listener, so the next resume rebuilds
 * the list from scratch. Older pages come from getsChats called with a cursor snapshot, and
 * ChatScrollListener is handed this fragment for that purpose. Google or Facebook tokens are
 * exchanged for a Firebase credential, and changeViewsLogin then swaps the login button for the
 * message input.
 */
package com.telvatro.app.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Transaction
import com.telvatro.app.R
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.models.Chat
import java.util.Date

class FragmentChat : Fragment() {
    private var fabChat: FloatingActionButton? = null
    private var editChat: EditText? = null
    private var recyclerChat: RecyclerView? = null
    /**
     * Holds every loaded page of messages and is emptied on each pause.
     */
    var adapter: ChatAdapter? = null
    /**
     * Registered in onCreateView, before the fragment starts, as the Activity Result API requires;
     * the launched sign-in screen reports back through its callback.
     */
    private var regGoogle: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Created in loginGoogle and read again in the result callback to decode the credential; while
     * it is null, that callback does nothing.
     */
    private var signInClient: SignInClient? = null
    /**
     * Receives the Facebook login results that loginFacebook registers a callback for.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private var buttonLogin: Button? = null
    var isFirst = true
    /**
     * Cleared whenever any chat snapshot arrives, including later live updates.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Set when the user posts, so that the next snapshot with items scrolls to the bottom; it is
     * cleared only after that scroll happens.
     */
    private var sendMessage = false
    /**
     * Registration of the counter document listener; onPause removes it.
     */
    private var lisContador: ListenerRegistration? = null
    /**
     * Gets one registration per getsChats call (the first page plus each older page), and all of
     * them are removed together.
     */
    private val firestoreListener = ArrayList<ListenerRegistration>()
    private var textVistas: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        regGoogle = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultCallback<ActivityResult> { result: ActivityResult ->
                try {
                    Log.e("Google", "Success")
                    // Throws ApiException when the sign-in failed or was dismissed; the catch
                    // below only logs that case.
                    val c = signInClient?.getSignInCredentialFromIntent(result.data)
                    val idToken = c?.googleIdToken
                    if (idToken != null) {
                        // Passes no access token, because only the Google ID token is needed to
                        // build the Firebase credential.
                        val credential = GoogleAuthProvider.getCredential(idToken, null)
                        loginCredencial(credential)
                    }
                } catch (ex: ApiException) {
                    Log.e("ErrorGoogle", "Api $ex")
                }
            })
        val vista = inflater.inflate(R.layout.fragment_chat, container, false)
        initChatCom(vista)
        return vista
    }

    override fun onResume() {
        super.onResume()
        // Adds this viewer to the shared count before listening to it, so the shown number already
        // includes this device, then loads the newest page.
        setSumContador()
        listenerContador()
        getsChats(true, null)
        Log.e("RESUME", "onresume")
        isFirst = true
    }

    override fun onPause() {
        super.onPause()
        // Emptying the adapter is needed because the listener reattached on resume delivers the
        // same 20 messages again as ADDED, which would otherwise duplicate them.
        setResContador()
        adapter?.removeChats()
        removeListeners()
        removeLis()
        Log.e("PAUSE", "onPause")
    }

    private fun initChatCom(vista: View) {
        editChat = vista.findViewById(R.id.editChat)
        fabChat = vista.findViewById(R.id.fabChat)
        buttonLogin = vista.findViewById(R.id.buttonLogin)
        recyclerChat = vista.findViewById(R.id.recyclerChat)
        textVistas = vista.findViewById(R.id.textVistas)
        // Blank input is ignored. If no user is signed in, name and photo stay null, but the input
        // is hidden in that state.
        fabChat?.setOnClickListener { view ->
            val mess = editChat?.text.toString()
            if (mess.length > 0) {
                val us = FirebaseAuth.getInstance().currentUser
                val foto = us?.photoUrl?.toString()
                var nom: String? = null
                if (us != null) {
                    nom = us.displayName
                }
                val c = Chat()
                c.foto = foto
                c.nombre = nom
                c.mensaje = mess
                // Device clock time becomes the sort key in getsChats, so messages are ordered by
                // each sender's own clock.
                c.timestamp = Date().time
                // The field is cleared before the write; sendMessage does not wait for or report
                // its result.
                editChat?.setText("")
                sendMessage(c)
            }
        }
        // Starts empty; only the snapshot listeners in getsChats fill it.
        val chats = ArrayList<Chat>()
        adapter = ChatAdapter(chats, requireActivity())
        val lm = LinearLayoutManager(requireContext())
        recyclerChat?.layoutManager = lm
        recyclerChat?.adapter = adapter
        // The scroll listener receives the layout manager and this fragment.
        recyclerChat?.addOnScrollListener(ChatScrollListener(lm, this))
        buttonLogin?.setOnClickListener { v -> loginGoogle() }
        // Sets the initial visibility from whoever is already signed in with Firebase.
        changeViewsLogin()
    }

    private fun loginGoogle() {
        // Requests only a Google ID token. Turning off the authorized-accounts filter offers every
        // Google account on the device, not just ones used here before.
        val signIn: BeginSignInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setFilterByAuthorizedAccounts(false)
                .build())
            .build()
        signInClient = Identity.getSignInClient(requireContext())
        val result = signInClient?.beginSignIn(signIn)
        result?.addOnSuccessListener(OnSuccessListener<BeginSignInResult> { result2: BeginSignInResult? ->
            if (regGoogle != null) {
                // The sign-in screen opens from the returned pending intent, and its result lands
                // in the regGoogle callback.
                regGoogle!!.launch(IntentSenderRequest.Builder(result2!!.pendingIntent.intentSender)
                    .build())
            }
        })?.addOnFailureListener(OnFailureListener { e: Exception ->
            Log.e("ErrorGoogle", e.toString())
        })
    }

    private fun loginFacebook() {
        val loginManager = LoginManager.getInstance()
        val permisos = ArrayList<String>()
        permisos.add("email")
        permisos.add("public_profile")
        // The login screen starts here, and its outcome is delivered through callbackManager to
        // the callback registered next.
        loginManager.logInWithReadPermissions(this, permisos)
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult != null) {
                    // The Facebook access token goes through the same Firebase path as the Google
                    // one.
                    val cred = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                    loginCredencial(cred)
                    Log.e("SuccessFacebookAuth", "Success")
                } else {
                    Log.e("ErrorFacebook", "Null")
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Log.e("ErrorFacebook", "cancel")
                Toast.makeText(requireContext(), "Se cancelo", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error: FacebookException) {
                Log.e("ErrorFacebook", "" + error)
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shared by both providers. On success the views switch to the input state, and on failure
     * they stay as they were.
     */
    private fun loginCredencial(cred: AuthCredential) {
        val task = FirebaseAuth.getInstance().signInWithCredential(cred)
        task.addOnSuccessListener(OnSuccessListener { authResult: AuthResult? ->
            Log.e("SuccessFirebaseAuth", "Success")
            changeViewsLogin()
        }).addOnFailureListener(OnFailureListener { e: Exception ->
            Log.e("ErrorFirebaseAut", "" + e.toString())
            // The user may have left the chat before the answer.
            context?.let { Toast.makeText(it, "Error", Toast.LENGTH_SHORT).show() }
        })
    }

    private fun changeViewsLogin() {
        if (FirebaseAuth.getInstance().currentUser != null) {
            buttonLogin?.visibility = View.GONE
            editChat?.visibility = View.VISIBLE
            fabChat?.show()
        } else {
            buttonLogin?.visibility = View.VISIBLE
            editChat?.visibility = View.GONE
            fabChat?.hide()
        }
    }

    private fun sendMessage(chat: Chat) {
        sendMessage = true
        // Firestore assigns the document ID. The local listener usually sees the new message
        // before the server confirms it, which is why the flag is set first.
        FirebaseFirestore.getInstance().collection("Chat").add(chat)
    }

    /**
     * Gets the first page when isPrimero is true, with ultChat ignored; otherwise it gets the 20
     * messages just older than ultChat. Ascending order with limitToLast keeps the newest of each
     * range in oldest-first order. For example, with 50 messages t1..t50 the first page is
     * t31..t50, passing t31's snapshot gives t11..t30, and the next call gives t1..t10.
     */
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        var gets: Query
        if (isPrimero) {
            gets = FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING).limitToLast(20)
        } else {
            gets = FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .endBefore(ultChat)
                .limitToLast(20)
        }
        // The listener stays attached, so a message posted later reaches the first page as ADDED.
        // The message pushed out of the 20-message window arrives as REMOVED and is not handled
        // below, so it stays in the adapter.
        val ls = gets
            .addSnapshotListener { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                if (error != null) {
                    Log.e("ErrorChatListener", error.toString())
                    return@addSnapshotListener
                }
                if (value != null) {
                    isLoading = false
                    for (i in 0 until value.documentChanges.size) {
                        val chat = value.documentChanges[i].document.toObject(
                            Chat::class.java
                        )
                        // Only additions are applied. newIndex is the position within this query's
                        // own result, and the adapter uses it together with isPrimero to place the
                        // item.
                        if (value.documentChanges[i].type == DocumentChange.Type.ADDED) {
                            // Keeps the snapshot on the model, since a DocumentSnapshot is the
                            // cursor type that getsChats takes for older pages.
                            chat.doc = value.documentChanges[i].document
                            adapter?.addMensaje(
                                chat,
                                value.documentChanges[i].newIndex,
                                isPrimero
                            )
                        }
                    }
                    // Scroll to the newest message on first load or after sending one
                    if (adapter != null && (isPrimero || sendMessage)) {
                        // If the list is still empty, nothing scrolls and sendMessage stays set
                        // for a later snapshot.
                        if (adapter!!.itemCount > 0) {
                            recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                            sendMessage = false
                            Log.e("SEND", "scroll")
                            Log.e("SEND", "scroll $isPrimero")
                            Log.e("SEND", "scroll $sendMessage")
                        }
                    }
                }
            }
        firestoreListener.add(ls)
    }

    private fun removeListeners() {
        for (i in firestoreListener.indices) {
            firestoreListener[i].remove()
        }
        firestoreListener.clear()
    }

    private fun listenerContador() {
        // Every client watches the same single document, Contador/contador.
        lisContador = FirebaseFirestore.getInstance().collection("Contador").document("contador")
            .addSnapshotListener(
                EventListener { value: DocumentSnapshot?, error: FirebaseFirestoreException? ->
                    if (error != null) {
                        return@EventListener
                    }
                    if (value != null) {
                        // getLong gives null when the field is missing.
                        val cont = value.getLong("vistas")
                        val cc = cont ?: 0L
                        // The singular word is used only when the count is exactly 1. A missing
                        // field counts as 0.
                        val conect = if (cc == 1L) "Conetado" else "Conectados"
                        // For example, a count of 3 gives "3 Conectados".
                        val text = "" + cc + " " + conect
                        textVistas?.text = text
                    }
                })
    }

    private fun removeLis() {
        lisContador?.remove()
    }

    // Increments the shared viewer counter
    private fun setSumContador() {
        val ref =
            FirebaseFirestore.getInstance().collection("Contador").document("contador")
        // The read happens before the write, as Firestore transactions require. On contention,
        // Firestore reruns the function with fresh data, so concurrent viewers do not lose
        // increments.
        FirebaseFirestore.getInstance()
            .runTransaction(
                Transaction.Function { transaction: Transaction ->
                    val ds = transaction[ref]
                    var vis = ds.getLong("vistas")
                    // If the field is missing, the document is written whole with 1. This also
                    // creates the document when it does not exist yet, which update alone cannot
                    // do.
                    if (vis == null) {
                        vis = 1L
                        val map = HashMap<String, Any>()
                        map["vistas"] = vis
                        transaction[ref] = map
                    } else {
                        vis = vis + 1
                        transaction.update(ref, "vistas", vis)
                    }
                    // The transaction returns no value, and its outcome is not observed.
                    null
                })
    }

    // Decrements the shared viewer counter, never below zero
    private fun setResContador() {
        val ref =
            FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance()
            .runTransaction(Transaction.Function { transaction: Transaction ->
                val ds = transaction[ref]
                var vis = ds.getLong("vistas")
                // If the field is missing, nothing is written. A count of 0 is also left as it is.
                if (vis == null) {
                    vis = 0L
                } else if (vis > 0) {
                    vis = vis - 1
                    transaction.update(ref, "vistas", vis)
                }
                null
            })
    }
}
