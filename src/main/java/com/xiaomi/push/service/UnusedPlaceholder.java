/*
 * Declares an empty package-private class with no members.
 */
package com.xiaomi.push.service;

class UnusedPlaceholder {
}
