/*
 * Entity subtype used as the typed data object inside a RequestDataRelation.
 */
package com.calbeno.verintsdk.model.response.request.v2;

public class EntityRelation extends Entity {

}
