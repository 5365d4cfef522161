/*
 * Unchecked exception with no message or cause of its own.
 */
package com.lanlevia.app.model.repository.retrofit

class CustomException : RuntimeException()
