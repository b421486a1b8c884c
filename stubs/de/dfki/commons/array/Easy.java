/*
 * Stand-in for the de.dfki.commons library's Easy class, which no registry serves. It holds only
 * the members that myrpa calls: list builds a list from its arguments, and the emptiness checks
 * treat null like an empty string or array.
 */
package de.dfki.commons.array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Easy {

  @SafeVarargs
  public static <T> List<T> list(T... elements) {

    return new ArrayList<>(Arrays.asList(elements));
  }


  public static boolean isEmpty(String text) {

    return text == null || text.isEmpty();
  }


  public static boolean isEmpty(Object[] array) {

    return array == null || array.length == 0;
  }


  public static boolean isNotEmpty(String text) {

    return !isEmpty(text);
  }
}
