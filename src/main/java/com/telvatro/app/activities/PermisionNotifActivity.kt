/*
 * Sits between the splash screen and the two-radio player when notification permission is missing.
 * It receives two RadioModel values through intent extras and reads them once in onCreate into
 * first and second, which the button handlers and the permission callback read later. The user can
 * ask for POST_NOTIFICATIONS or skip. A grant or a skip forwards the same pair to
 * MultiRadioActivity and closes this screen, while a refusal keeps it open behind a snackbar that
 * links to settings.
 */
package com.telvatro.app.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityPermisionNotifBinding
import kotlin.jvm.JvmStatic

class PermisionNotifActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermisionNotifBinding
    /**
     * Both stay null when the extra is absent or cannot be read as a RadioModel, which is why
     * openSelectedRadio checks them before opening the player.
     */
    private var first: RadioModel? = null
    private var second: RadioModel? = null

    companion object {
        @JvmStatic
        fun start(context: Context, radios: Pair<RadioModel, RadioModel>) {
            val starter = Intent(context, PermisionNotifActivity::class.java)
                .putExtra("r1", radios.first)
                .putExtra("r2", radios.second)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermisionNotifBinding.inflate(layoutInflater)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        // Pads the root by the system bar insets so the content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        intent?.let {
            // From API 33 the class-typed getParcelableExtra is used; older versions only have the
            // untyped overload, whose result takes the type of the field it is assigned to.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                first = it.getParcelableExtra("r1")
                second = it.getParcelableExtra("r2")
            } else {
                first = it.getParcelableExtra("r1", RadioModel::class.java)
                second = it.getParcelableExtra("r2", RadioModel::class.java)
            }
        }
        // Without both radios there is nothing to forward, so the screen reports it and closes.
        if (first == null || second == null) {
            // mostrar error y finalizar
            Toast.makeText(this, "No se pudo cargar las radios", Toast.LENGTH_SHORT).show()
            finish()
        }

        binding.btnActivar.setOnClickListener {
            askNotificationPermission()
        }

        // Skipping the permission still opens the player with the same pair.
        binding.btnNoActivar.setOnClickListener {
            openSelectedRadio()
        }
    }

    /**
     * Shared end point for the skip button, an existing grant and a granted request. first and
     * second are only assigned in onCreate, so after this check the !! assertions cannot fail.
     * Finishing afterwards removes this screen from the back stack.
     */
    private fun openSelectedRadio() {
        if (first == null || second == null) {
            Toast.makeText(this, "No se pudo cargar las radios", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        MultiRadioActivity.start(this, Pair(first!!, second!!))
        finish()
    }


    /**
     * Registered as a property initializer so that it exists before the activity reaches STARTED,
     * as registerForActivityResult requires. The callback receives whether the user granted the
     * permission.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                Log.d("PermissionNotifActivity", "Permission Notification Granted")
                openSelectedRadio()
            } else {
                Log.d("PermissionNotifActivity", "Permission Notification Granted, after request")
                // On refusal the user stays on this screen. The snackbar remains until it is
                // dismissed, and its text is the error string formatted with the app name.
                Snackbar.make(
                    binding.root,
                    String.format(
                        getString(R.string.txt_error_post_notification),
                        getString(R.string.app_name)
                    ),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(getString(R.string.goto_settings)) {
                        val intent = Intent()
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        // The app notification settings action and the package extra are only sent
                        // from API 33.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                            startActivity(intent)
                        }
                    }
                    .show()
            }
        }


    /**
     * On API 33 and above, an existing grant goes straight to the player; otherwise the system
     * dialog is shown and the answer arrives in requestPermissionLauncher.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("PermissionNotifActivity", "Permission Notification Granted")
                openSelectedRadio()
            } else {
                Log.d("PermissionNotifActivity", "Permission Notification denied, request")
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
