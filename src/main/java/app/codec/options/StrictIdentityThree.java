/*
 * Final class whose equals and hashCode both throw NullPointerException whenever called.
 */
package app.codec.options;

public final class StrictIdentityThree
{

    @Override
    public final boolean equals(Object obj)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
