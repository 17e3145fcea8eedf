/*
 * Implements a read-only, random-access list whose elements are read through size() and
 * get(index), which subclasses supply. The static factories place their arguments in a fresh
 * array, reject nulls, and return a shared empty instance when the length is zero. Reads such as
 * equals, hashCode, indexOf and iteration are built on get, while every mutator throws
 * UnsupportedOperationException.
 */
package app.mlkit.common.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
  /**
   * One shared iterator for all empty lists; it is only returned by listIterator after the index
   * check, which allows only 0 when the size is 0.
   */
  private static final UnmodifiableListIterator<Object> EMPTY_LIST_ITERATOR = new ImmutableListIterator<>(RegularImmutableList.EMPTY, 0);

  ImmutableList() {
  }

  static <E> ImmutableList<E> createFromArray(Object[] values, int length) {
    // For example, a length of 0 always gives the shared EMPTY list, while a length of 3 wraps the
    // first three slots of values without copying them.
    return length == 0 ? (ImmutableList<E>)RegularImmutableList.EMPTY : new RegularImmutableList<>(values, length);
  }

  public static <E> ImmutableList<E> of(E element1) {
    Object[] elements = { element1 };
    // Throws NullPointerException for a null element, which lets hashCode and indexOf later assume
    // there are no nulls.
    Preconditions.checkElementsNotNull(elements, 1);
    return createFromArray(elements, 1);
  }

  public static <E> ImmutableList<E> of(E element1, E element2, E element3, E element4, E element5, E element6, E element7, E element8, E element9) {
    Object[] elements = { element1, element2, element3, element4, element5, element6, element7, element8, element9 };
    Preconditions.checkElementsNotNull(elements, 9);
    return createFromArray(elements, 9);
  }

  @Override
  int copyIntoArray(Object[] dst, int offset) {
    int i = size();
    for (int index = 0; index < i; index++)
      dst[offset + index] = get(index); 
    return offset + i;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    // Fails unless 0 <= fromIndex <= toIndex <= size.
    IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, size());
    int i = toIndex - fromIndex;
    if (i == size())
      return this; 
    // For example, on a list of size 5, subList(0,5) returns this list, subList(2,2) returns
    // EMPTY, and subList(1,4) creates a SubList starting at 1 with length 3.
    return (i == 0) ? (ImmutableList<E>)RegularImmutableList.EMPTY : new SubList(this, fromIndex, i);
  }

  @Override
  public final UnmodifiableListIterator<E> listIterator(int index) {
    // An index equal to size is allowed, which gives an iterator that starts past the last
    // element.
    IndexPreconditions.checkPositionIndex(index, size(), "index");
    return isEmpty() ? (UnmodifiableListIterator<E>)EMPTY_LIST_ITERATOR : new ImmutableListIterator<>(this, index);
  }

  @Override
  @Deprecated
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection<? extends E> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@NullableDecl Object object) {
    return (indexOf(object) >= 0);
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    if (object == this)
      return true; 
    if (!(object instanceof List))
      return false; 
    List list = (List)object;
    int i = size();
    if (i != list.size())
      return false; 
    // With random access both lists are compared by index; otherwise both iterators are walked,
    // and any element left in the other list means they differ.
    if (list instanceof RandomAccess) {
      for (int index = 0; index < i; index++) {
        if (!EqualityUtil.equalsNullable(get(index), list.get(index)))
          return false; 
      } 
      return true;
    } 
    Iterator<E> iterator1 = iterator();
    Iterator iterator2 = list.iterator();
    while (iterator1.hasNext()) {
      if (!iterator2.hasNext() || !EqualityUtil.equalsNullable(iterator1.next(), iterator2.next()))
        return false; 
    } 
    return !iterator2.hasNext();
  }

  @Override
  public final int hashCode() {
    int j = size();
    int i = 1;
    // Uses the List.hashCode formula: for [a, b] the result is (31 + a.hashCode()) * 31 +
    // b.hashCode(), so equal lists of any kind hash alike.
    for (int index = 0; index < j; index++)
      i = i * 31 + get(index).hashCode(); 
    return i;
  }

  @Override
  public final int indexOf(@NullableDecl Object object) {
    // A null argument returns -1 at once instead of being compared with the elements.
    if (object == null)
      return -1; 
    int i = size();
    for (int index = 0; index < i; index++) {
      if (object.equals(get(index)))
        return index; 
    } 
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(@NullableDecl Object object) {
    if (object == null)
      return -1; 
    // Scans from the end, so for [x, y, x] searching x gives 2, while indexOf gives 0.
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i)))
        return i; 
    } 
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }
}
