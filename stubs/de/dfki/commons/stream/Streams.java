/*
 * Stand-in for the de.dfki.commons library's Streams class, which no registry serves. It holds
 * only the members that myrpa calls: map converts each element of a collection in its iteration
 * order, and pick returns the first element that matches, or null.
 */
package de.dfki.commons.stream;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Streams {

  public static <T, R> List<R> map(Collection<T> collection, Function<? super T, ? extends R> mapper) {

    return collection.stream().map(mapper).collect(Collectors.toList());
  }


  public static <T> T pick(Collection<T> collection, Predicate<? super T> predicate) {

    return collection.stream().filter(predicate).findFirst().orElse(null);
  }
}
