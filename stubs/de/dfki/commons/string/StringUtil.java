/*
 * Stand-in for the de.dfki.commons library's StringUtil class, which no registry serves. It holds
 * only the members that myrpa calls: indent puts a prefix before every line of a text, before the
 * first line only when asked to, and firstCharToUpper upper-cases the first character.
 */
package de.dfki.commons.string;

public class StringUtil {

  public static String indent(String indent, String text, boolean indentFirstLine) {

    String indented = text.replace("\n", "\n" + indent);

    return indentFirstLine ? indent + indented : indented;
  }


  public static String firstCharToUpper(String text) {

    if (text == null || text.isEmpty())
      return text;

    return Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }
}
