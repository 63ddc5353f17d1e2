/*
 * A private singleton Boolean callback whose invoke ignores its argument entirely.
 */
package com.telvatro.app.activities

private object NoOpBooleanHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
        }

    }
