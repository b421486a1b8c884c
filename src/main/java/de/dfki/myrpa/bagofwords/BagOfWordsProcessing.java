/*
 * Turns free text into a space-separated string of lowercase content words using a Lucene analysis
 * chain, with a main method that prints two sample inputs and their results in braces.
 * processBagOfWords strips fixed section headings and splits the text on whitespace. It then
 * passes the tokens through regex filters that blank out URL tokens, numbers and single
 * characters, and re-tokenizes the joined result before removing stop words. tokenStreamToString
 * drains a stream into a string at both of those steps.
 */
package de.dfki.myrpa.bagofwords;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.core.StopFilter;
import org.apache.lucene.analysis.core.WhitespaceAnalyzer;
import org.apache.lucene.analysis.miscellaneous.TrimFilter;
import org.apache.lucene.analysis.pattern.PatternReplaceFilter;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.util.CharArraySet;

public class BagOfWordsProcessing {


  /**
   * Prints each sample, a blank line and the processed result in braces, followed by a separator.
   * The first sample exercises the headings, a URL line and several number forms.
   */
  public static void main(String[] args) {
    
    String bagOfWords = "https://203.0.113.10:8080/projectwiki/wiki/TC_TT488_TT500_TT541_TC4201\n"
        + "\n"
        + "Group by and Show As Table\n"
        + "PREREQUISITES:\n"
        + "WHAT TO DO:\n"
        + "Test Group by (Name, Status) and Show As Table\n"
        + "EXPECTED RESULTS:\n"
        + "Group By and Show As Table should work properly\n"
        + "ERROR HANDLING:\n"
        + "test numbers: F2 3abc 1, 09.78.45.23, 08.15 and 1)2)3)";

    System.out.println(bagOfWords);
    System.out.println();
    System.out.println("{"+processBagOfWords(bagOfWords)+"}");
    System.out.println("--------------------------------------------------------");

    bagOfWords = "03.11.02.01 group by and show as table image(s) x";
    
    System.out.println(bagOfWords);
    System.out.println();
    System.out.println("{"+processBagOfWords(bagOfWords)+"}");
    System.out.println("--------------------------------------------------------");
  }

  
  public static String processBagOfWords(String bagOfWords) {
    
    // The headings contain no regex metacharacters, so replaceAll matches them verbatim and
    // case-sensitively, and lower-case variants stay in the text.
    bagOfWords = bagOfWords
        .replaceAll("PREREQUISITES:", "")
        .replaceAll("WHAT TO DO:", "")
        .replaceAll("EXPECTED RESULTS:", "")
        .replaceAll("ERROR HANDLING:", "")
        ;

    List<String> stopWords = Arrays.asList("a", "an", "and", "are", "as", "at", "be", "but", "by",
        "for", "if", "in", "into", "is", "it",
        "no", "not", "of", "on", "or", "such",
        "that", "the", "their", "then", "there", "these",
        "they", "this", "to", "was", "will", "with",
        "should", "shall");

    // The true flag makes the set ignore case, although the stream is already lowercased by the
    // time the StopFilter runs.
    CharArraySet stopSet = new CharArraySet(stopWords, true);

    TokenStream tokenStream = new WhitespaceAnalyzer().tokenStream("*", bagOfWords);

    //http
    tokenStream = new PatternReplaceFilter(tokenStream, Pattern.compile(".*(http(s?)://).*"), "", true);
    
    //numbers
    tokenStream = new PatternReplaceFilter(tokenStream, Pattern.compile("\\b[0-9\\.]+\\b"), "", true);
    
    // single chars
    tokenStream = new PatternReplaceFilter(tokenStream, Pattern.compile("\\b.\\b"), "", true);

    tokenStream = new LowerCaseFilter(tokenStream);
    // The filtered tokens can be empty or pure punctuation, so they are joined to text and
    // re-tokenized by StandardAnalyzer, which drops them and splits off punctuation. Traced:
    // "3abc" survives the number pattern because no word boundary lies between "3" and "a".
    // "1)2)3)" shrinks to ")))" and then disappears here, and "image(s)" loses the bounded "s" and
    // comes out as "image".
    tokenStream = new StandardAnalyzer().tokenStream("*", tokenStreamToString(tokenStream));
    // Stop words are removed only after re-tokenization, so a word that was glued to punctuation,
    // such as "by" in "by,", is still caught.
    tokenStream = new StopFilter(tokenStream, stopSet);
    tokenStream = new TrimFilter(tokenStream);

    bagOfWords = tokenStreamToString(tokenStream);
    
    return bagOfWords;
  }
  

  /**
   * The CharTermAttribute instance is fetched once and refilled by each incrementToken call, and
   * reset must precede the first increment. On IOException the stack trace is printed and whatever
   * was collected so far is returned.
   */
  private static String tokenStreamToString(TokenStream tokenStream) {
    StringBuilder sb = new StringBuilder();
    try {
      CharTermAttribute token = tokenStream.getAttribute(CharTermAttribute.class);
      tokenStream.reset(); // Resets this stream to the beginning. (Required)
      while (tokenStream.incrementToken()) {
        if(sb.length()>0)
          sb.append(" ");
        sb.append(token.toString());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return sb.toString();
  }
}
