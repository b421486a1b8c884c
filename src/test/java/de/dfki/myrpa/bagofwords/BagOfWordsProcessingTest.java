/*
 * Checks what the bag of words keeps of a text with headings, a URL, numbers, single characters
 * and stop words.
 */
package de.dfki.myrpa.bagofwords;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class BagOfWordsProcessingTest {

  @Test
  public void keepsLowerCaseContentWords() {
    String text = "WHAT TO DO:\nOpen the Invoice at http://localhost/x and check 12.50, 7 x-ray A\n"
        + "EXPECTED RESULTS:\nThe total should be shown (Sum, Tax)";

    assertEquals("open invoice check ray total shown sum tax", BagOfWordsProcessing.processBagOfWords(text));
  }
}
