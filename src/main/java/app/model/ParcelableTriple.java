/*
 * Carries three ints plus the inherited enabled flag, and can be passed between Android components
 * as a Parcelable. The ints are written and read in the same fixed order: first, second, third.
 * The flag is never written to the parcel. A copy rebuilt from a parcel therefore always has
 * enabled false, which matches what the int constructor sets.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTriple extends FlaggedBase implements Parcelable
{
    public int first;

    public int second;

    public int third;

    /**
     * The Android framework looks up this static CREATOR by name to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new Parcelable.Creator<ParcelableTriple>() {

        @Override
        public ParcelableTriple createFromParcel(Parcel in)
        {
            return new ParcelableTriple(in);
        }

        @Override
        public ParcelableTriple[] newArray(int size)
        {
            return new ParcelableTriple[size];
        }
    };

    public ParcelableTriple(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        enabled = false;
    }

    /**
     * The reads must stay in the same order that writeToParcel writes; reordering either side
     * would swap the values.
     */
    public ParcelableTriple(Parcel in)
    {
        this.first = in.readInt();
        this.second = in.readInt();
        this.third = in.readInt();
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are flattened into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
    }

}
