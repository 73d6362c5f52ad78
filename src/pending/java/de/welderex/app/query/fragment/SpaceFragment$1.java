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
public class SpaceFragment$1  implements ResponseFieldMarshaller {
	public final SpaceFragment fragment;

	public SpaceFragment$1(SpaceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(ResponseWriter writer) {
		ResponseField[] fields = SpaceFragment.$responseFields;
		writer.e(fields[0], this.fragment.__typename);
		writer.b((ResponseField.CustomTypeField)fields[1], this.fragment.id);
		writer.e(fields[2], this.fragment.name);
		writer.e(fields[3], this.fragment.supportHotline);
		writer.e(fields[4], this.fragment.supportEmail);

		// A null object field is passed on as null instead of being wrapped.
		writer.g(fields[5], (this.fragment.provider != null) ? new SpaceFragment$Provider$1(this.fragment.provider) : null);

		writer.g(fields[6], (this.fragment.headerImage != null) ? new SpaceFragment$HeaderImage$1(this.fragment.headerImage) : null);

		writer.g(fields[7], (this.fragment.locationAccessImage != null) ? new SpaceFragment$LocationAccessImage$1(this.fragment.locationAccessImage) : null);

		// Each list item gets its own marshaller. Items are cast to the element type, so a list
		// holding anything else throws ClassCastException here.
		writer.c(fields[8], this.fragment.additionalImages, new ResponseWriter.ListWriter()
		{
			@Override
			public void a(List items, ResponseWriter.ListItemWriter listItemWriter) {
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.AdditionalImage $item = (SpaceFragment.AdditionalImage)iterator.next();
					listItemWriter.b(new SpaceFragment$AdditionalImage$1($item));
				}

			}
		});
		writer.e(fields[9], this.fragment.address);
		writer.e(fields[10], this.fragment.spaceRulesUrl);
		// Index 11, like index 1, must stay a custom-type entry for this cast to hold.
		writer.b((ResponseField.CustomTypeField)fields[11], this.fragment.metadata);

		writer.c(fields[12], this.fragment.openingHours, new ResponseWriter.ListWriter()
		{
			@Override
			public void a(List items, ResponseWriter.ListItemWriter listItemWriter) {
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.OpeningHour $item = (SpaceFragment.OpeningHour)iterator.next();
					listItemWriter.b(new SpaceFragment$OpeningHour$1($item));
				}

			}
		});
		writer.a(fields[13], this.fragment.minuteDeskPriceInCents);
		writer.a(fields[14], this.fragment.minutesPerSlot);
		// long_ goes out under the "long" entry.
		writer.f(fields[15], this.fragment.long_);
		writer.f(fields[16], this.fragment.lat);

		writer.c(fields[17], this.fragment.reservables, new ResponseWriter.ListWriter()
		{
			@Override
			public void a(List items, ResponseWriter.ListItemWriter listItemWriter) {
				Iterator iterator = items.iterator();

				while(iterator.hasNext()) {
					SpaceFragment.Reservable $item = (SpaceFragment.Reservable)iterator.next();
					listItemWriter.b(new SpaceFragment$Reservable$1($item));
				}

			}
		});
		writer.a(fields[18], this.fragment.vatPercent);
	}
}
