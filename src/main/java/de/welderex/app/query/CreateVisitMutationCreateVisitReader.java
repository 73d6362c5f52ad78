/*
 * Serves as Apollo's ObjectReader for the createVisit field by passing each reader to the mapper
 * held by Data.Mapper and returning the CreateVisit it builds.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseReader;

/**
 * Delegates to the Data.Mapper's shared CreateVisit mapper, so reading a response creates no new
 * mapper.
 */
public class CreateVisitMutationCreateVisitReader implements ResponseReader.ObjectReader<CreateVisitMutation.CreateVisit> {
  public final CreateVisitMutation.Data.Mapper mapper;

  public CreateVisitMutationCreateVisitReader(CreateVisitMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CreateVisitMutation.CreateVisit read(ResponseReader reader) {
    return mapper.createVisitFieldMapper.map(reader);
  }
}
