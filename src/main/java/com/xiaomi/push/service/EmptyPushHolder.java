/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.xiaomi.push.service;

class EmptyPushHolder {}
