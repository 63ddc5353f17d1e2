/*
 * Hosts the program schedule screen: it inflates its view binding, then places a
 * ProgramaAllFragment in containerPrograma, and callers open it through start.
 */
package com.telvatro.app.programa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.R
import com.telvatro.app.databinding.ActivityProgramaBinding

class ProgramaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProgramaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, recreation included, so the container always receives a fresh
        // week fragment.
        supportFragmentManager.beginTransaction().replace(R.id.containerPrograma, ProgramaAllFragment()).commit()
    }

    companion object {
        /**
         * Lets Java code call ProgramaActivity.start directly.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ProgramaActivity::class.java)
            context.startActivity(starter)
        }
    }
}
