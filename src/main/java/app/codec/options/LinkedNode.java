/*
 * Singly linked node that holds a name, a value and the following node.
 */
package app.codec.options;

class LinkedNode {
  String name;
  Object value;
  LinkedNode next;

  LinkedNode(EmptyHolder marker) {}
}
