/*
 * Serialises a whole SpaceFragment into a ResponseWriter, field by field in $responseFields order.
 * Scalars go out directly, while provider and the three image objects go through their own
 * marshallers. The additionalImages, openingHours and reservables lists go through anonymous
 * ListWriters that wrap each element in a per-item marshaller. The fragment given to the
 * constructor is held by reference and read on each call.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Iterator;
import java.util.List;

/**
 * Writes a SpaceFragment through a ResponseWriter, one call per $responseFields entry. It uses the
 * same indices that Mapper reads.
 */
public class SpaceFragmentMarshaller  implements ResponseFieldMarshaller {
	public final SpaceFragment fragment;

	public SpaceFragmentMarshaller(SpaceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		// Each write below pairs a value with a fixed index in this array, so inserting an entry
		// shifts every later index used here.
		ResponseField[] fields = SpaceFragment.$responseFields;
		writer.writeString(fields[0], this.fragment.__typename);
		// fields[1] must be a CustomTypeField, or this cast throws ClassCastException. id is
		// handed over without conversion.
		writer.writeCustom((ResponseField.CustomTypeField)fields[1], this.fragment.id);
		writer.writeString(fields[2], this.fragment.name);
		writer.writeString(fields[3], this.fragment.supportHotline);
		writer.writeString(fields[4], this.fragment.supportEmail);

		// A null object field is passed on as null instead of being wrapped.
		writer.writeObject(fields[5], (this.fragment.provider != null) ? new SpaceFragmentProviderMarshaller(this.fragment.provider) : null);

		writer.writeObject(fields[6], (this.fragment.headerImage != null) ? new SpaceFragmentHeaderImageMarshaller(this.fragment.headerImage) : null);

		writer.writeObject(fields[7], (this.fragment.locationAccessImage != null) ? new SpaceFragmentLocationAccessImageMarshaller(this.fragment.locationAccessImage) : null);

		// Each list item gets its own marshaller. Items are cast to the element type, so a list
		// holding anything else throws ClassCastException here.
		writer.writeList(fields[8], this.fragment.additionalImages, new ResponseWriter.ListWriter()
		{
			@Override
			public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
				// Elements are walked in list order, so the written list keeps the same order as
				// additionalImages.
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.AdditionalImage $item = (SpaceFragment.AdditionalImage)iterator.next();
					listItemWriter.writeObject(new SpaceFragmentAdditionalImageMarshaller($item));
				}

			}
		});
		writer.writeString(fields[9], this.fragment.address);
		writer.writeString(fields[10], this.fragment.spaceRulesUrl);
		// Index 11, like index 1, must stay a custom-type entry for this cast to hold.
		writer.writeCustom((ResponseField.CustomTypeField)fields[11], this.fragment.metadata);

		// openingHours uses the same per-item pattern, wrapping each element in a
		// SpaceFragmentOpeningHourMarshaller, which writes the typename and then the SpaceHours
		// fields.
		writer.writeList(fields[12], this.fragment.openingHours, new ResponseWriter.ListWriter()
		{
			@Override
			public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.OpeningHour $item = (SpaceFragment.OpeningHour)iterator.next();
					listItemWriter.writeObject(new SpaceFragmentOpeningHourMarshaller($item));
				}

			}
		});
		// The price in cents and the minutes per slot are written unchanged, with no unit
		// conversion here.
		writer.writeInt(fields[13], this.fragment.minuteDeskPriceInCents);
		writer.writeInt(fields[14], this.fragment.minutesPerSlot);
		// long_ goes out under the "long" entry.
		writer.writeDouble(fields[15], this.fragment.long_);
		writer.writeDouble(fields[16], this.fragment.lat);

		// reservables follows the same pattern, with a SpaceFragmentReservableMarshaller writing
		// each element.
		writer.writeList(fields[17], this.fragment.reservables, new ResponseWriter.ListWriter()
		{
			@Override
			public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.Reservable $item = (SpaceFragment.Reservable)iterator.next();
					listItemWriter.writeObject(new SpaceFragmentReservableMarshaller($item));
				}

			}
		});
		// vatPercent is the last entry, at index 18, so $responseFields must hold at least 19
		// entries or this throws ArrayIndexOutOfBoundsException.
		writer.writeInt(fields[18], this.fragment.vatPercent);
	}
}
