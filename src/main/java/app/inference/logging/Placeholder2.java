/*
 * Empty package-private class with no fields, constructors or methods declared.
 */
package app.inference.logging;

class Placeholder2 {}
