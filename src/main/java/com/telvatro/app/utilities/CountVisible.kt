package com.telvatro.app.utilities

/**
 * InitFragment keeps one; nothing reads it yet.
 */
class CountVisible
