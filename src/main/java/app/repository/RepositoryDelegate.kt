/*
 * Delegates LocalRepository to a wrapped one; isEnabled rereads the auth info on each access.
 */
package app.repository

internal class RepositoryDelegate(private val localRepository: LocalRepository) :
    LocalRepository by localRepository {

    internal val isEnabled get() = getAuthInfo().isEnabled
}
