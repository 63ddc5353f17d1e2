/*
 * Receives two RadioModel parcelables through start() and checks that both arrived. It then
 * records a selected id and colour in PreferencesTelvaTro and hands both radios on to
 * MainActivity. On creation it does this at once for the first radio and finishes. The two image
 * click listeners repeat the same hand-off for either radio. MainActivity always gets both radios
 * under RADIO_1 and RADIO_2, so only RADIO_RE and the saved preferences depend on the choice.
 */
package com.telvatro.app.select_radio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.Config
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivitySelectRadioBinding
import com.telvatro.app.utilities.PreferencesTelvaTro

class SelectRadioActivity : AppCompatActivity() {

    companion object {
        private val TAG: String = SelectRadioActivity::class.java.simpleName
        private const val R1 = "r1"
        private const val R2 = "r2"

        @JvmStatic
        fun start(context: Context, radios: Pair<RadioModel, RadioModel>) {
            val intent = Intent(context, SelectRadioActivity::class.java)
            intent.putExtra(R1, radios.first)
            intent.putExtra(R2, radios.second)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var radio1: RadioModel? = null
        var radio2: RadioModel? = null
        intent?.let {
            // API 33 added the typed getParcelableExtra overload; older releases use the untyped
            // one, with RadioModel inferred from the variable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                radio1 = it.getParcelableExtra(R1)
                radio2 = it.getParcelableExtra(R2)
            } else {
                radio1 =
                    it.getParcelableExtra(R1, RadioModel::class.java)
                radio2 =
                    it.getParcelableExtra(R2, RadioModel::class.java)
            }
        }

        // An absent extra leaves its variable null, so the screen ends here with a short message
        // and never reaches the non-null assertions below.
        if (radio1 == null || radio2 == null) {
            Toast.makeText(this, "No se pudo cargar las radios", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.imageOption1.setImageResource(Config.ICON_RADIO_1)

        binding.imageOption2.setImageResource(Config.ICON_RADIO_2)

        // radio default != 0
        PreferencesTelvaTro.saveIdSelect(this, 17)
        PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_1)

        // radio1 goes out both as RADIO_RE and as RADIO_1, so this default path matches tapping
        // the first option.
        this.startActivity(
            Intent(this.baseContext, MainActivity::class.java)
                .putExtra("RADIO_RE", radio1!!)
                .putExtra("RADIO_1", radio1!!)
                .putExtra("RADIO_2", radio2!!)
        )

        finish()

        binding.imageOption1.setOnClickListener {
            PreferencesTelvaTro.saveIdSelect(this, 17)
            PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_1)

            this.startActivity(
                Intent(this.baseContext, MainActivity::class.java)
                    .putExtra("RADIO_RE", radio1!!)
                    .putExtra("RADIO_1", radio1!!)
                    .putExtra("RADIO_2", radio2!!)
            )
            finish()
        }

        // The second option stores 417 and the second colour and makes radio2 the RADIO_RE value,
        // while RADIO_1 and RADIO_2 keep their fixed order.
        binding.imageOption2.setOnClickListener {
            PreferencesTelvaTro.saveIdSelect(this, 417)
            PreferencesTelvaTro.saveColorSelect(this, Config.COLOR_RADIO_2)

            this.startActivity(
                Intent(this.baseContext, MainActivity::class.java)
                    .putExtra("RADIO_RE", radio2!!)
                    .putExtra("RADIO_1", radio1!!)
                    .putExtra("RADIO_2", radio2!!)
            )
            finish()
        }
    }
}
