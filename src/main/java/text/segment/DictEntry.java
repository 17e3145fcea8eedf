/*
 * Mutable holder of a label and four ints, reset to null and zero on construction.
 */
package text.segment;

class DictEntry
{

    public String label;
    int start;
    int end;
    int weight;
    int rank;

    public DictEntry()
    {
        label = null;
        start = 0;
        end = 0;
        weight = 0;
        rank = 0;
    }
}
