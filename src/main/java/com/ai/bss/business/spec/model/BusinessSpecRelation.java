/*
 * Records a typed link from one business spec to another in CB_SPEC_REL, using plain spec id
 * columns rather than mapped entities. The three-argument constructor sets the two ids and the
 * type, leaving the key for the database to assign and the sub-type and remarks null. The
 * no-argument constructor is the one JPA uses when loading rows.
 */
package com.ai.bss.business.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="CB_SPEC_REL")
public class BusinessSpecRelation extends AbstractEntity{

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="SPEC_REL_ID")
	private Long specRelId;
	@Column(name="SPEC_ID")
	private Long specId;
	/**
	 * Target of the link. The direction runs from specId to relSpecId, so swapping the two records
	 * a different relation.
	 */
	@Column(name="REL_SPEC_ID")
	private Long relSpecId;
	@Column(name="REL_TYPE")
	private String relType;
	@Column(name="SUB_REL_TYPE")
	private String subRelType;
	@Column(name="REMARKS")
	private String remarks;
	
	public BusinessSpecRelation(Long specId, Long relSpecId, String relType){
		this.specId = specId;
		this.relSpecId = relSpecId;
		this.relType = relType;
	}
	
	public BusinessSpecRelation() {
		
	}
	
	public Long getSpecRelId() {
		return specRelId;
	}
	public Long getSpecId() {
		return specId;
	}
	public Long getRelSpecId() {
		return relSpecId;
	}
	public String getRelType() {
		return relType;
	}
	public String getSubRelType() {
		return subRelType;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setSpecRelId(Long specRelId) {
		this.specRelId = specRelId;
	}
	public void setSpecId(Long specId) {
		this.specId = specId;
	}
	public void setRelSpecId(Long relSpecId) {
		this.relSpecId = relSpecId;
	}
	public void setRelType(String relType) {
		this.relType = relType;
	}
	public void setSubRelType(String subRelType) {
		this.subRelType = subRelType;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
