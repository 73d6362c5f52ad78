/*
 * Acts as Apollo's ObjectReader for the creditCardCheckParams field. Each read hands the reader to
 * the creditCardCheckParamsFieldMapper held by the given Data.Mapper and returns the parsed object
 * as is.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Delegates to the Data.Mapper's shared CreditCardCheckParams mapper, so reading a response
 * creates no new mapper.
 */
public class CreditCardCheckParamsQueryCreditCardCheckParamsReader implements ResponseReader.ObjectReader<CreditCardCheckParamsQuery.CreditCardCheckParams> {
  public final CreditCardCheckParamsQuery.Data.Mapper mapper;

  public CreditCardCheckParamsQueryCreditCardCheckParamsReader(CreditCardCheckParamsQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CreditCardCheckParamsQuery.CreditCardCheckParams read(ResponseReader reader) {
    return mapper.creditCardCheckParamsFieldMapper.map(reader);
  }
}
