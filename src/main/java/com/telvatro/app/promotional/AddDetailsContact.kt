/*
 * Shows a contact-form dialog that checks the name, email, contact number and message in turn.
 * Only when all four pass does it hand the texts to clickItem and close. Each failed check shows
 * one toast and leaves the dialog open.
 */
package com.telvatro.app.promotional

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.Window
import android.widget.Toast
import com.telvatro.app.databinding.LytDialogAddContactBinding

class AddDetailsContact(
    context: Context,
    var clickItem: (String, String, String, String) -> Unit
) :
    Dialog(context) {
    private var binding: LytDialogAddContactBinding? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LytDialogAddContactBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnEnter?.setOnClickListener {
            // Checks stop at the first failure, and because each value is trimmed, a field holding
            // only whitespace counts as empty.
            if (binding?.edtName?.text.toString().trim() == "") {
                Toast.makeText(context, "Por favor ingrese el nombre", Toast.LENGTH_SHORT).show()
            } else if (binding?.edtEmailAddress?.text?.toString()?.trim() == "") {
                Toast.makeText(
                    context,
                    "Ingrese la dirección de correo electrónico",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!isEmailValid(binding?.edtEmailAddress?.text?.toString())) {
                // Reached only for a non-blank email; the untrimmed text is matched, so
                // surrounding spaces make it fail.
                Toast.makeText(context, "Ingrese un correo electrónico válida", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding?.edtContactNo?.text?.toString()?.trim() == "") {
                Toast.makeText(
                    context,
                    "Por favor ingrese el número de contacto",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (binding?.edtMessage?.text?.toString()?.trim() == "") {
                Toast.makeText(context, "Por favor ingrese el mensaje", Toast.LENGTH_SHORT).show()
            } else {
                // Passes the untrimmed texts in the order name, email, contact number, message,
                // which is the order of clickItem's parameters.
                clickItem(
                    binding?.edtName?.text.toString(),
                    binding?.edtEmailAddress?.text.toString(),
                    binding?.edtContactNo?.text.toString(),
                    binding?.edtMessage?.text.toString()
                )
                dismiss()
            }
        }
    }

    private fun isEmailValid(email: CharSequence?): Boolean {
        // matches() requires the whole text to fit the pattern, not just part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
