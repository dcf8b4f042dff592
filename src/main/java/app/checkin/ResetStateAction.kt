/*
 * Kinds 0 and 1 both clear the tenant config's settings cache and return Unit, while any other
 * kind returns maxFavouritesCount.
 */
package app.checkin

class ResetStateAction(
    val owner: TenantConfig,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> owner.settingsCache = null
            1 -> owner.settingsCache = null
            else -> return owner.maxFavouritesCount
        }
        return Unit
    }

}
