/*
 * Adapts a parameterless suspend function to a scope-taking task body, ignoring the scope.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope

internal class DelegatingCall(
    private val delegate: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.invoke()
    }
}
