/*
 * Exposes a shared DefaultInstance, built once when the class initializes.
 */
package app.checkout2;

public final class DefaultInstance extends BaseInstance {

	public static final DefaultInstance INSTANCE = new DefaultInstance();


}
