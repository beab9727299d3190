/*
 * Resolves relation references against a list of included entities supplied through the
 * constructor or the setter.
 */
package com.calbeno.verintsdk.model.response.request.v2;

import java.util.List;

public class ResponseV2Parser {

    private List<Entity> mIncludeList;

    public ResponseV2Parser(){

    }

    public ResponseV2Parser(List<Entity> includeList) {
        mIncludeList = includeList;
    }

    /**
     * Matches on both id and type, so the same id under a different type is skipped, and the first
     * match wins. A null id returns null without touching the list.
     */
    public Entity getEntityByIdFromIncludeList(Integer id, EntityType entityType){
        if(id != null)
            for(Entity entity : mIncludeList) {
                if (entity.getId() == id && entity.getType() == entityType)
                    return entity;
            }
        return null;
    }

    /**
     * Looks up an entity by the relation's id and type, then casts it to entityClass. A found
     * entity of a different class throws ClassCastException.
     */
    public <T extends Entity> T getRelation(RequestDataRelation relationEntity, Class<T> entityClass){
        if (relationEntity != null && relationEntity.getRelation() != null){
            Entity entity = getEntityByIdFromIncludeList(relationEntity.getId(), relationEntity.getRelation().getType());
            if (entity != null)
                return entityClass.cast(entity);
        }
        return null;
    }

    public void setIncludeList(List<Entity> mIncludeList) {
        this.mIncludeList = mIncludeList;
    }

}
