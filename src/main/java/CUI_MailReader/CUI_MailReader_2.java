/*
 * Declares an empty public class with no fields or methods.
 */
package CUI_MailReader;

public class CUI_MailReader_2 {
}
