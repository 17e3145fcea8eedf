/*
 * Empty package-private type, accepted as the last parameter of SignInOptions' constructor.
 */
package app.signin;

final class SignInConstants {
}
